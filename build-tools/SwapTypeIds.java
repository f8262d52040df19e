import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * aapt keeps type id 1 for attr, R.java gives it to the anims (pinned at 0x7f02xxxx in public.xml): this swaps
 * type ids 1 and 2 of package 0x7f in resources.arsc, in the type names and the typeSpec and type chunks. No
 * resource here refers to an anim or an own attr. Usage: java SwapTypeIds.java in.ap_ out.ap_
 */
public class SwapTypeIds {

    static void patchArsc(ByteBuffer b) {
        // Walks the top-level chunks of the table. The header size is the u16 at offset 2, the
        // total size the u32 at 4, and each chunk's own size, at its offset 4, steps to the next
        // chunk.
        for (int off = b.getShort(2) & 0xffff; off < b.getInt(4); off += b.getInt(off + 4)) {
            // 0x200 is a package chunk, and the u32 at offset 8 is its id. Packages other than
            // 0x7f stay untouched.
            if (b.getShort(off) == 0x200 && b.getInt(off + 8) == 0x7f) patchPackage(b, off);
        }
    }

    static void patchPackage(ByteBuffer b, int pkg) {
        // The type names: entries 0 and 1 of the type string pool's offset array.
        int pool = pkg + b.getInt(pkg + 8 + 4 + 256);
        // The offset array begins right after the pool header. Index 0 names type id 1 and index 1
        // names type id 2.
        int names = pool + (b.getShort(pool + 2) & 0xffff);
        int first = b.getInt(names);
        b.putInt(names, b.getInt(names + 4));
        b.putInt(names + 4, first);
        for (int off = pkg + (b.getShort(pkg + 2) & 0xffff); off < pkg + b.getInt(pkg + 4); off += b.getInt(off + 4)) {
            // 0x201 is a type chunk and 0x202 a typeSpec chunk, and both keep the type id in the
            // byte at offset 8.
            int type = b.getShort(off) & 0xffff, id = b.get(off + 8);
            // 3 - id maps 1 to 2 and 2 to 1. Other ids keep their value.
            if ((type == 0x201 || type == 0x202) && (id == 1 || id == 2)) b.put(off + 8, (byte) (3 - id));
        }
    }

    public static void main(String[] args) throws IOException {
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Path.of(args[1])))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(entry).readAllBytes();
                // The arsc format is little-endian.
                if (entry.getName().equals("resources.arsc")) patchArsc(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                // A new entry keeps only the name, so every entry is written with the stream's
                // default method, deflate.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
